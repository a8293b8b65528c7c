package com.app.jiaoyugongyu.http.net;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.letv.net.request.http.HttpCallBack;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Callback of one request. The JSON body becomes T, the type argument of the anonymous subclass,
 * and goes to onSuccess; a failed request or a body that does not parse goes to onError.
 */
public class HttpSaiCallBack<T> extends HttpCallBack {
    private static final Gson GSON = new Gson();
    protected final Context context;

    public HttpSaiCallBack(Context context) {
        this.context = context;
    }

    @Override
    public void onPerStart() {
    }

    public void onSuccess(T toObj) {
    }

    public void onError(String code, String msg) {
        Log.e("HttpSaiCallBack", code + " " + msg);
    }

    @Override
    public final void onResponse(String body) {
        T result;
        try {
            result = GSON.fromJson(body, resultType());
        } catch (RuntimeException e) {
            onError("-2", "数据解析失败");
            return;
        }
        onSuccess(result);
    }

    @Override
    public final void onFailure(String code, String msg) {
        onError(code, msg);
    }

    private Type resultType() {
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            return ((ParameterizedType) type).getActualTypeArguments()[0];
        }
        return Object.class;
    }
}

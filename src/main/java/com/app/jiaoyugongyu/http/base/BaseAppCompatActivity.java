package com.app.jiaoyugongyu.http.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of the screens. The presenter is the class named by the type argument; it is made and
 * attached in onCreate, before the subclass's own onCreate body runs on, and detached in onDestroy.
 */
public class BaseAppCompatActivity<P extends BasePresenter> extends AppCompatActivity {
    private P presenter;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.onViewAttached(this);
        }
    }

    @SuppressWarnings("unchecked")
    protected P createPresenter() {
        // Every screen extends this class directly, naming its presenter as the type argument.
        Type type = getClass().getGenericSuperclass();
        try {
            return ((Class<P>) ((ParameterizedType) type).getActualTypeArguments()[0]).newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("Cannot make the presenter of " + getClass().getName(), e);
        }
    }

    public P getPresenter() {
        return presenter;
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.onViewDetached();
        }
        super.onDestroy();
    }
}

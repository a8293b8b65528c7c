package com.app.jiaoyugongyu.http.base;

/**
 * Presenter of one screen. The screen attaches itself before it makes its first request and
 * detaches when it goes away, which stops the requests still running.
 */
public abstract class BasePresenter<V> {

    public abstract void onViewAttached(V view);

    public abstract void onViewDetached();
}

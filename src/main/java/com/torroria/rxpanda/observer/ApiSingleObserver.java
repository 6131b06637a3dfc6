/*
 * Maps a Single's result onto success, or any error through ApiException.handle onto onError.
 * finished always runs last with the outcome. The Disposable from onSubscribe is not kept.
 */
package com.torroria.rxpanda.observer;

import com.torroria.rxpanda.exception.ApiException;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * SingleObserver counterpart of ApiObserver: success then finished(true), or onError with an
 * ApiException then finished(false).
 */
public abstract class ApiSingleObserver<T> implements SingleObserver<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(T t) {
        success(t);
        // finished(true) runs only after success returns. If success throws, finished is skipped.
        finished(true);
    }

    @Override
    public void onError(Throwable e) {
        onError(ApiException.handle(e));
        finished(false);
    }

    public abstract void success(T data);

    public abstract void onError(ApiException exception);

    public abstract void finished(boolean success);
}

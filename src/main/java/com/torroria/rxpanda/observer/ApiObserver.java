package com.torroria.rxpanda.observer;

import com.torroria.rxpanda.exception.ApiException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of an Api call: onSuccess for each item, finished(true) on completion; any error is
 * turned into an ApiException (see ApiException.handle) for onError, then finished(false).
 * Declared in Java so subclasses may take the exception as nullable or not.
 */
public abstract class ApiObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onError(ApiException.handle(e));
        finished(false);
    }

    @Override
    public void onComplete() {
        finished(true);
    }

    public abstract void onSuccess(T data);

    public abstract void onError(ApiException exception);

    public abstract void finished(boolean success);
}

package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableConverter;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Stand-in for RxLife, which no registry serves: a request bound with it delivers on the main
 * thread, and delivers nothing once the owner is destroyed.
 */
public class RxLife {
    public static <T> ObservableConverter<T, Observable<T>> toMain(LifecycleOwner owner) {
        Handler main = new Handler(Looper.getMainLooper());
        // Drops events after destroy but, unlike RxLife, never disposes upstream.
        return upstream -> upstream.observeOn(Schedulers.from(main::post)).materialize()
                .filter(event -> owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED)
                .dematerialize(event -> event);
    }
}

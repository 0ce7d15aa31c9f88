/*
 * Process-wide event bus: one lazily created instance holds a serialized publish processor. post
 * pushes any object into it, and subscribers filter by class. Events posted while no one is
 * subscribed are dropped.
 */
package net.melbenix.drivier.utils;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * 页面间传递结果的事件总线
 */
public class RxBus {

    /**
     * volatile lets the double-checked lock in getDefault hand a fully built instance to other
     * threads.
     */
    private static volatile RxBus mDefaultInstance;
    private final FlowableProcessor<Object> mBus;

    private RxBus() {
        // toSerialized lets post be called from several threads at once.
        mBus = PublishProcessor.create().toSerialized();
    }

    public static RxBus getDefault() {
        if (mDefaultInstance == null) {
            synchronized (RxBus.class) {
                if (mDefaultInstance == null) {
                    mDefaultInstance = new RxBus();
                }
            }
        }
        return mDefaultInstance;
    }

    /**
     * 发送事件
     */
    public void post(Object event) {
        mBus.onNext(event);
    }

    /**
     * 接收某类型的事件
     */
    public <T> Flowable<T> toFlowable(Class<T> eventType) {
        return mBus.ofType(eventType);
    }

    /**
     * 只接收下一个该类型的事件，收到后自动取消订阅
     */
    public <T> Disposable toSingleObserverable(Class<T> eventType, Consumer<T> consumer) {
        // take(1) completes after the first matching event, which ends the subscription; errors
        // are only printed.
        return toFlowable(eventType).take(1).subscribe(consumer, Throwable::printStackTrace);
    }
}

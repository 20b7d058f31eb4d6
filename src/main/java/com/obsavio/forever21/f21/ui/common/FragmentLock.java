package com.obsavio.forever21.f21.ui.common;

import android.os.Handler;
import android.support.annotation.NonNull;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

/**
 * Lock wrapper that only toggles a flag and notifies the listener. lock() never blocks and tryLock
 * never acquires.
 */
public class FragmentLock{

    public interface listener{
        void lock();
        void unLock();
    }

    private Lock lock;
    private boolean isLock;

    public FragmentLock(final listener listener){
        lock = new Lock() {
            @Override
            public void lock() {
                isLock = true;
                listener.lock();
            }

            @Override
            public void lockInterruptibly() throws InterruptedException {

            }

            @Override
            public boolean tryLock() {
                return false;
            }

            @Override
            public boolean tryLock(long time, TimeUnit unit) throws InterruptedException {
                return false;
            }

            @Override
            public void unlock() {
                // Release is deferred 300 ms on the calling thread's Looper, so isLock stays true
                // until that delay ends and unLock fires.
                Handler delay = new Handler();
                delay.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isLock = false;
                        listener.unLock();
                    }
                }, 300);
            }

            @NonNull
            @Override
            public Condition newCondition() {
                return null;
            }
        };
    }

    public Lock getLock() {
        return lock;
    }

    /**
     * Sets the flag directly without calling the listener.
     */
    public void setLock(boolean lock) {
        isLock = lock;
    }

    public boolean isLock() {
        return isLock;
    }
}

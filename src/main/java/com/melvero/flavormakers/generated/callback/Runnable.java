/*
 * Adapts java.lang.Runnable to an owner-side Listener in the same way. Each run calls the stored
 * listener with the id fixed at construction, so one owner can tell its runnables apart.
 */
package com.melvero.flavormakers.generated.callback;

/**
 * Hands a run to the binding that owns it, with the id of the callback's source.
 */
public final class Runnable implements java.lang.Runnable {
    final Listener mListener;
    final int mSourceId;

    public Runnable(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void run() {
        mListener._internalCallbackRun(mSourceId );
    }

    public interface Listener {
        void _internalCallbackRun(int sourceId );
    }
}

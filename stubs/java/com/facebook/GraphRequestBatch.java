// Stand-in for the Facebook SDK (com.facebook.GraphRequestBatch): executeAsync answers each request
// in turn, then tells the batch callbacks, all on the main looper.
package com.facebook;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class GraphRequestBatch {

    private final GraphRequest[] requests;
    private final List<Callback> callbacks = new ArrayList<>();

    public GraphRequestBatch(GraphRequest... requests) {
        this.requests = requests;
    }

    public void addCallback(Callback callback) {
        callbacks.add(callback);
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Request callbacks run before batch callbacks, all within one main-looper
                // message.
                for (GraphRequest request : requests)
                    request.answer();
                for (Callback callback : callbacks)
                    callback.onBatchCompleted(GraphRequestBatch.this);
            }
        });
    }

    public interface Callback {
        void onBatchCompleted(GraphRequestBatch batch);
    }
}

/*
 * Stand-in for the Facebook SDK's CallbackManager (facebook-core), whose served SDK needs
 * Facebook's servers; the sign-in service is not rebuilt. It hands an activity result to the
 * callback registered for its request code.
 */
package com.facebook;

import android.content.Intent;
import android.util.SparseArray;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    /** For the SDK's own classes: what handles the result of one request code. */
    void registerCallback(int requestCode, Handler handler);

    interface Handler {
        void onActivityResult(int resultCode, Intent data);
    }

    final class Factory {
        private Factory() {
        }

        public static CallbackManager create() {
            SparseArray<Handler> handlers = new SparseArray<>();
            return new CallbackManager() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    Handler handler = handlers.get(requestCode);
                    if (handler == null) return false;
                    handler.onActivityResult(resultCode, data);
                    return true;
                }

                @Override
                public void registerCallback(int requestCode, Handler handler) {
                    handlers.put(requestCode, handler);
                }
            };
        }
    }
}

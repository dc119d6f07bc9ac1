/*
 * Stand-in for the RxPermissions library (com.tbruyelle.rxpermissions, its RxJava 1 API), which no
 * registry here serves. Grants are checked with ContextCompat.checkSelfPermission; missing ones are
 * asked for through the activity's result registry, and the answer comes as an rx.Observable that
 * emits once whether every permission asked for is granted. Without an activity to ask through,
 * it answers with the current grants.
 */
package com.tbruyelle.rxpermissions;

import android.content.Context;
import android.content.pm.PackageManager;
import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import rx.Observable;

public class RxPermissions {
    private static final AtomicInteger requests = new AtomicInteger();
    private final Context context;

    private RxPermissions(Context context) {
        this.context = context;
    }

    public static RxPermissions getInstance(Context context) {
        return new RxPermissions(context);
    }

    public boolean isGranted(String permission) {
        return context != null
                && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean allGranted(String... permissions) {
        for (String permission : permissions) {
            if (!isGranted(permission)) return false;
        }
        return true;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.unsafeCreate(subscriber -> {
            if (allGranted(permissions) || !(context instanceof ComponentActivity)) {
                subscriber.onNext(allGranted(permissions));
                subscriber.onCompleted();
                return;
            }
            final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = ((ComponentActivity) context).getActivityResultRegistry().register(
                    "rxpermissions#" + requests.incrementAndGet(),
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    (Map<String, Boolean> result) -> {
                        launcher[0].unregister();
                        subscriber.onNext(allGranted(permissions));
                        subscriber.onCompleted();
                    });
            launcher[0].launch(permissions);
        });
    }
}

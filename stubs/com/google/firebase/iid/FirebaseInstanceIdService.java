package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for FirebaseInstanceIdService (firebase-iid up to 18.x; the served 20.0.1 no longer
 * has it). A Service that runs onTokenRefresh() each time it is started (as with the
 * "com.google.firebase.INSTANCE_ID_EVENT" intent of its manifest entry), then stops.
 */
public abstract class FirebaseInstanceIdService extends Service {

    /**
     * Called when the instance id token may have changed; read the new one with
     * FirebaseInstanceId.getInstance().getToken().
     */
    public void onTokenRefresh() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        onTokenRefresh();
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

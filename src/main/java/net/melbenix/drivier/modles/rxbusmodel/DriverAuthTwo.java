package net.melbenix.drivier.modles.rxbusmodel;

import android.app.Activity;

/**
 * RxBus event: a car was added during certification. It carries the result screen, which the
 * certification step closes once step 3 succeeds.
 */
public class DriverAuthTwo {

    private Activity activity;

    public DriverAuthTwo() {
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}

package net.melbenix.drivier.modles.updata;

/**
 * 下载进度, posted on RxBus while the APK downloads. 100 means the download has ended (the file
 * is complete, or it failed and was removed).
 */
public class ApkUpdateEvent {
    private float percent;

    public ApkUpdateEvent(float percent) {
        this.percent = percent;
    }

    public float getPercent() {
        return percent;
    }
}

package net.melbenix.drivier.modles.updata;

/**
 * 版本信息 of getVersion: where the new APK is, its MD5, whether the update is forced (1) and what
 * it brings. localApk is set on the phone when that APK is already downloaded.
 */
public class VersionInfo {
    private String url;
    private String md5Number;
    private int isForce;
    private String about;
    private boolean localApk;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMd5Number() {
        return md5Number;
    }

    public void setMd5Number(String md5Number) {
        this.md5Number = md5Number;
    }

    public int getIsForce() {
        return isForce;
    }

    public void setIsForce(int isForce) {
        this.isForce = isForce;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public boolean isLocalApk() {
        return localApk;
    }

    public void setLocalApk(boolean localApk) {
        this.localApk = localApk;
    }
}

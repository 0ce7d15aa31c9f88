/*
 * Holds two separate misdeed counts and a list of MisdeedList entries. None of the code here sums
 * the counts or checks them against the list, so the counts and the list size can differ freely.
 */
package net.melbenix.drivier.modles.center.modles;

import java.util.List;

public class MisdeedModel {

    /**
     * Defaults to 0 until set, and has no link to seriousMisdeedTimes or to the list size.
     */
    private int normalMisdeedTimes;
    private int seriousMisdeedTimes;
    /**
     * Stored and returned by reference; null until setMisdeedList is called.
     */
    private List<MisdeedList> misdeedList;

    public int getNormalMisdeedTimes() {
        return normalMisdeedTimes;
    }

    public void setNormalMisdeedTimes(int normalMisdeedTimes) {
        this.normalMisdeedTimes = normalMisdeedTimes;
    }

    public int getSeriousMisdeedTimes() {
        return seriousMisdeedTimes;
    }

    public void setSeriousMisdeedTimes(int seriousMisdeedTimes) {
        this.seriousMisdeedTimes = seriousMisdeedTimes;
    }

    public List<MisdeedList> getMisdeedList() {
        return misdeedList;
    }

    public void setMisdeedList(List<MisdeedList> misdeedList) {
        this.misdeedList = misdeedList;
    }


}

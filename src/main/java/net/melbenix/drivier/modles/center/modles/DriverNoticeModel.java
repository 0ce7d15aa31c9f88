/*
 * Wraps a list of DriverNotice entries, with the list reference stored and returned unchanged, or
 * null if never set.
 */
package net.melbenix.drivier.modles.center.modles;

import java.util.List;

public class DriverNoticeModel  {


    /**
     * Has no access modifier, so code in the same package can read or replace it without going
     * through the accessors.
     */
    List<DriverNotice> userNoticeList ;

    public List<DriverNotice> getUserNoticeList() {
        return userNoticeList;
    }

    public void setUserNoticeList(List<DriverNotice> userNoticeList) {
        this.userNoticeList = userNoticeList;
    }

}

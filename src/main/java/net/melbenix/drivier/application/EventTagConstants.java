/*
 * Tag strings for org.simple.eventbus @Subscriber methods and the matching posts. A post reaches
 * only subscribers whose tag equals the string exactly, so posters and receivers must use these
 * same constants.
 */
package net.melbenix.drivier.application;

public class EventTagConstants {

    /**
     * Handled by BaseActivity.Allfinish: a post of true under this tag finishes every registered
     * BaseActivity.
     */
    public static final String ACTIVITYFINISH = "Activityfinish";
    public static final String INDEXOFMAIN = "indexOfMain";
    public static final String REFRESHORDER = "RefreshOrder";
    public static final String POPDONTDOORDERSHOW = "PopDontDoOrderShow";
    public static final String REFRESHORDERDETAIL = "RefreshOrderDetail";

    public static final String WITHDRAWPOPUP = "WithDrawPopup";
    public static final String ADDACCOUNTTYPEFINISH = "AddAccountTypeFinish";
    public static final String UPDATECENTER = "updateCenter";
    public static final String ONWAYSORDER = "onwaysorder";
    public static final String UPDATEACCOUNTLIST = "updateaccountList";


    public static final String CLOSECARMODEL = "closeCarModel";
    public static final String UPDATECARMODEL = "updateCarModel";
    public static final String CANCELORDER = "CancelOrder";
    public static final String UPDATE = "update";

    public static final String SCREENDATAS = "setScreenDatas";
    public static final String SCREENSTATEPENDING = "setScreenStatePending";
    public static final String SCREENSTATEMYORDER = "setScreenStateMyOrder";

}

/*
 * Builds request envelopes through CreateBaseRequest, first with no driver stored and then after
 * one is stored in UserInfoManager. Each checksum is recomputed separately and compared with the
 * envelope's own.
 */
package net.melbenix.drivier.modles.api;

import org.junit.Test;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import net.melbenix.drivier.AppTestBase;
import net.melbenix.drivier.modles.center.modles.DriverInfoModel;
import net.melbenix.drivier.utils.AppUtils;
import net.melbenix.drivier.utils.UserInfoManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The signed envelope every API call sends: its fields and its checksum. */
public class InfraCreateBaseRequestTest extends AppTestBase {

    /**
     * BigInteger drops leading zero bytes, so %032X pads the result back to 32 upper-case hex
     * digits; signum 1 stops a digest whose top bit is set from reading as negative.
     */
    private static String md5Upper(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        return String.format("%032X", new BigInteger(1, d));
    }

    @Test
    public void checksumIsUpperMd5OfTheNamedPartsLoggedOutAndIn() throws Exception {
        BaseRequestNew out = CreateBaseRequest.getMessage("getMessageIndex", map("a", "1"));
        assertEquals("message", out.getController()); // the controller of driver/message/...
        assertEquals("0", out.getUserId());
        assertEquals("", out.getToken());
        assertTrue(out.getActionTime().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        // With no driver stored, the digest joins driver, the controller, the action, the time,
        // 1009, user id 0 and the params as JSON, with nothing after them.
        assertEquals(md5Upper("drivermessagegetMessageIndex" + out.getActionTime() + "10090{\"a\":\"1\"}"),
                out.getCheckSum());

        DriverInfoModel me = new DriverInfoModel();
        me.setUserId(42);
        me.setToken("tok");
        UserInfoManager.setUser(me);
        BaseRequestNew in = CreateBaseRequest.getCar("getCarList", "");
        assertEquals("42", in.getUserId());
        assertEquals("tok", in.getToken());
        // Once a driver is stored, id 42 follows 1009 and the empty-string params encode as "".
        // The device id and the token are then appended.
        assertEquals(md5Upper("drivercargetCarList" + in.getActionTime() + "100942\"\"" + AppUtils.getDeviceId() + "tok"),
                in.getCheckSum());
    }
}

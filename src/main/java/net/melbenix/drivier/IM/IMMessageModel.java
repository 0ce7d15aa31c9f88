/*
 * Holds one outgoing chat message read from a JavaScript map: user id, group id, message type,
 * content and timeout. The constructor copies only the keys present in the map, so missing ones
 * keep their defaults. Getters and setters expose each field.
 */
package net.melbenix.drivier.IM;

import com.facebook.react.bridge.ReadableMap;

public class IMMessageModel {
    private String _userId;
    /**
     * Defaults are group 0, type TEXT, empty content and a timeout of 5000; the user id stays null
     * unless it is given.
     */
    private int _groupId = 0;
    private String _msgType = "TEXT";
    private String _content = "";
    private long _timeOut = 5000;

    public IMMessageModel(ReadableMap params) {
        if (params.hasKey("userid")) {
            set_userId(params.getString("userid"));
        }
        if (params.hasKey("groupid")) {
            set_groupId(params.getInt("groupid"));
        }
        if (params.hasKey("msgtype")) {
            set_msgType(params.getString("msgtype"));
        }
        if (params.hasKey("content")) {
            set_content(params.getString("content"));
        }
        if (params.hasKey("timeout")) {
            // JavaScript numbers arrive as doubles, so the timeout is read as a double and
            // truncated; for example, 2500.9 becomes 2500.
            set_timeOut((long) params.getDouble("timeout"));
        }
    }

    public long get_timeOut() {
        return _timeOut;
    }

    public void set_timeOut(long _timeOut) {
        this._timeOut = _timeOut;
    }

    public String get_userId() {
        return _userId;
    }

    public void set_userId(String _userId) {
        this._userId = _userId;
    }

    public int get_groupId() {
        return _groupId;
    }

    public void set_groupId(int _groupId) {
        this._groupId = _groupId;
    }

    public String get_msgType() {
        return _msgType;
    }

    public void set_msgType(String _msgType) {
        this._msgType = _msgType;
    }

    public String get_content() {
        return _content;
    }

    public void set_content(String _content) {
        this._content = _content;
    }
}

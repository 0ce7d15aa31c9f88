/*
 * Parses a push notification bundle into a title, alert text and an extras model. JPushExtraModel
 * wraps the extras JSON string and reads its ex field, itself JSON text, into ExModule to obtain a
 * sound name. A parse failure at either level falls back to the no-sound name. The receiver can
 * therefore read a sound name without null checks on the extras or the ex module.
 */
package net.melbenix.drivier.JPush;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class JPushYiTuModel {
    private String _title;
    private String _message;
    private JPushExtraModel _jPushExtraModel;

    public JPushYiTuModel(Bundle jPushBundle) {
        set_title(jPushBundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE"));
        set_message(jPushBundle.getString("cn.jpush.android.ALERT"));
        // Building the extras model here means parsing happens once, when the notification
        // arrives.
        set_jPushExtraModel(jPushBundle.getString("cn.jpush.android.EXTRA"));
    }

    public String get_title() {
        return _title;
    }

    public void set_title(String _title) {
        this._title = _title;
    }

    public String get_message() {
        return _message;
    }

    public void set_message(String _message) {
        this._message = _message;
    }

    public JPushExtraModel get_jPushExtraModel() {
        return _jPushExtraModel;
    }

    public void set_jPushExtraModel(JPushExtraModel _jPushExtraModel) {
        this._jPushExtraModel = _jPushExtraModel;
    }

    /**
     * This overload parses raw extras text; the other overload stores an already built model.
     */
    public void set_jPushExtraModel(String extraRawString) {
        this._jPushExtraModel = new JPushExtraModel(extraRawString);
    }


    class JPushExtraModel {
        private String _rawString;
        private ExModule _exModule;

        public ExModule get_exModule() {
            return _exModule;
        }

        public void set_exModule(String exRawString) {
            this._exModule = new ExModule(exRawString);
        }

        /**
         * A null extra is replaced by an empty string, so JSONObject throws JSONException and a
         * default ExModule is set instead of leaving the field null.
         */
        public JPushExtraModel(String extraRawString) {
            this._rawString = extraRawString;
            try {
                JSONObject obj = new JSONObject(extraRawString == null ? "" : extraRawString);
                // optString returns an empty string when ex is missing, and the ExModule
                // constructor then falls back to no sound. When ex holds a nested object,
                // optString returns its JSON text, which is parsed again.
                set_exModule(obj.optString("ex"));
            } catch (JSONException e) {
                e.printStackTrace();
                _exModule = new ExModule();
            }
        }

        @Override
        public String toString() {
            // Returns the unparsed extras text, which the receiver logs.
            return _rawString;
        }

        class ExModule {
            private String _rawString;
            private String _sound;

            public String get_sound() {
                return _sound;
            }

            public void set_sound(String _sound) {
                this._sound = _sound;
            }

            /**
             * Used when the extras cannot be parsed; it leaves _rawString null, so toString
             * returns null.
             */
            public ExModule() {
                set_sound(SoundEnum.NO.toString());
            }

            public ExModule(String rawString) {
                this._rawString = rawString;
                try {
                    JSONObject obj = new JSONObject(rawString);
                    // A missing sound key yields an empty string, which matches no SoundEnum
                    // entry.
                    set_sound(obj.optString("sound"));
                } catch (JSONException e) {
                    e.printStackTrace();
                    set_sound(SoundEnum.NO.toString());
                }
            }

            @Override
            public String toString() {
                return _rawString;
            }
        }
    }
}

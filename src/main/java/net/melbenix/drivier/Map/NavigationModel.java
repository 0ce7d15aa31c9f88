/*
 * Declares a holder with one field per map provider, each a BaseNavigation subclass that keeps
 * latitude and longitude as strings. The constructor ignores both arguments, so all four provider
 * fields stay null.
 */
package net.melbenix.drivier.Map;

import com.facebook.react.bridge.ReadableMap;

public class NavigationModel {
    private Google _google;
    private Naver _naver;
    private Yahoo _yahoo;
    private Waze  _waze;

    public NavigationModel(NavigationType navigationType, ReadableMap obj){

    }

    /**
     * Shared base for the provider classes: plain getters and setters over string coordinates,
     * with no parsing or validation.
     */
    private abstract class BaseNavigation{
        private String Lng;
        private String Lat;

        public String getLng() {
            return Lng;
        }

        public void setLng(String lng) {
            Lng = lng;
        }
        public String getLat() {
            return Lat;
        }

        public void setLat(String lat) {
            Lat = lat;
        }
    }
    /**
     * 谷歌地图
     **/
    private class Google extends BaseNavigation{

    }
    /**
     * Naver地图
     * */
    private class Naver extends BaseNavigation{

    }
    /**
     * 雅虎地图
     * */
    private class Yahoo extends BaseNavigation{

    }
    /***
     * waze地图
     * */
    private class Waze extends BaseNavigation{

    }

}

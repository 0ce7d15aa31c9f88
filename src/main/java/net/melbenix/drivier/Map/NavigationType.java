/*
 * Lists the supported map apps, each pairing an Android package name with a URL template. toString
 * returns the package name, and both static lookups compare against it. GetMapList collects the
 * package names in declaration order. GetSchemaFormatUrl maps a package name back to its template.
 */
package net.melbenix.drivier.Map;

import java.util.ArrayList;
import java.util.List;

public enum NavigationType {
    /**
     * NAVER地图街景 navermaps://?menu=location&pinType=place&lat={lat}&lng={lng}&title={title}
     * 谷歌导航 google.navigation:q={lat},{lng}
     * 谷歌导航web  http://ditu.google.cn/maps?hl=zh&mrt=loc&q={lat},{lng}
     **/
    NAVER("com.nhn.android.nmap","navermaps://?menu=location&pinType=place&lat=%f&lng=%f&title=%s"),
    /**
     * An empty template means no URL scheme is recorded for this app. GetSchemaFormatUrl returns
     * it as an empty string, which differs from the null it returns for an unknown package.
     */
    YAHOO("jp.co.yahoo.android.apps.map",""),
    GOOGLE("com.google.android.apps.maps","google.navigation:q=%f,%f"),
    WAZE("com.waze","");

    private String packageName;
    private String schema;

    NavigationType(String package1, String schema) {
        packageName = package1;
        this.schema = schema;
    }

    /**
     * Matches on the package name, not the constant name: "com.waze" finds WAZE, but "WAZE"
     * returns null.
     */
    public static String GetSchemaFormatUrl(String packageName) {
        for (NavigationType item:values()
             ) {
            if(item.toString().equals(packageName))
                return item.schema;
        }
        return null;
    }

    public static List<String> GetMapList(){
        List<String> strings = new ArrayList<>();
        for (NavigationType item:values()
        ) {
            strings.add(item.toString());
        }
        return strings;
    }

    @Override
    public String toString() {
        return packageName;
    }
}

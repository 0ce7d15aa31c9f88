/*
 * Stand-in for the Alibaba OpenIM SDK's AdviceBinder (com.alibaba.mobileim, IM service not
 * available here): records which app class customises which IM screen; the screen makes one
 * through its (Pointcut) constructor when it opens.
 */
package com.alibaba.mobileim.aop;

import java.util.EnumMap;
import java.util.Map;

public class AdviceBinder {

    private static final Map<PointCutEnum, Class<?>> sAdvices = new EnumMap<>(PointCutEnum.class);

    public static synchronized void bindAdvice(PointCutEnum pointCut, Class<?> adviceClass) {
        sAdvices.put(pointCut, adviceClass);
    }

    /** A new customisation object for the screen, or null when the app bound none. */
    public static Object createAdvice(PointCutEnum pointCut) {
        Class<?> adviceClass;
        synchronized (AdviceBinder.class) {
            adviceClass = sAdvices.get(pointCut);
        }
        if (adviceClass == null) {
            return null;
        }
        try {
            return adviceClass.getConstructor(Pointcut.class).newInstance(new Pointcut());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(adviceClass + " needs a public (Pointcut) constructor", e);
        }
    }
}

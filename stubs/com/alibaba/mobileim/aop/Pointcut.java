/*
 * Stand-in for the Alibaba OpenIM SDK's Pointcut (com.alibaba.mobileim, IM service not available
 * here): the IM screen a customisation object is made for; handed to its constructor.
 */
package com.alibaba.mobileim.aop;

public class Pointcut {
}

package net.melbenix.drivier.modles.api;

/**
 * 旧版请求实体（仅 ApiServer.driverapplystep3 使用）
 */
public class BaseRequest {
}

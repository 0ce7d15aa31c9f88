package net.melbenix.drivier.modles.mencarleave.model;

/**
 * 添加司导返回. The screen reads nothing from it; it only has to be present for a success.
 */
public class AddDriverReturnModel {
}

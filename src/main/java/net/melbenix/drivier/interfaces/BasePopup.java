package net.melbenix.drivier.interfaces;

import android.view.View;

/**
 * 功能描述  统一泡泡对话框Ui样式接口
 * 
 */
public interface BasePopup {
	
	/**
	 * 获取Popup最底部View
	 * */
	public View getPopupView();
	
	/**
	 * 获得效果的View
	 * */
	public View getAnimaView();

}

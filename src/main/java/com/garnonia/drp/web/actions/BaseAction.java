package com.garnonia.drp.web.actions;

import org.apache.struts.actions.DispatchAction;

/**
 * 所有Action的父类
 */
public class BaseAction extends DispatchAction {
}

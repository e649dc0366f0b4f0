/*
 * Adds each sent message to a shared newest-first list of at most ten, then pushes the
 * HTML-escaped list to the DWR script sessions open on one page.
 */
package com.torleren.bean;

import java.util.Collection;
import java.util.LinkedList;

import org.directwebremoting.WebContext;
import org.directwebremoting.WebContextFactory;
import org.directwebremoting.proxy.dwr.Util;

public class SendMsg1 {
	//最近的消息，最多保留10条
	private static final LinkedList list=new LinkedList();
	public String sendMsg(String msg){
		System.out.println("----------------111---------------");
		String[] msgs;
		// The list is static and shared by all callers, so it is locked; copying to an array
		// inside the lock lets escaping and pushing run without holding it.
		synchronized(list){
			list.addFirst(msg);
			// When an eleventh message arrives, the oldest is dropped.
			if(list.size()>10){
				list.removeLast();
			}
			msgs=new String[list.size()];
			msgs=(String[])list.toArray(msgs);
		}
		for(int i=0;i<msgs.length;i++){
			msgs[i]=escapeHtml(msgs[i]);
		}
		//向/xudwr/showMsg1.jsp页面推送数据
		WebContext context = WebContextFactory.get();
		Collection sessions=context.getScriptSessionsByPage("/xudwr/showMsg1.jsp");
		Util util=new Util(sessions);
		
		
		
		// Clearing first makes the page show exactly the current list rather than appending to old
		// entries.
		util.removeAllOptions("ul");
		util.addOptions("ul", msgs);
		return "ok";
	}
	
	/**
	 * Null passes through; otherwise, for example, a<b becomes a&lt;b.
	 */
	private static String escapeHtml(String s){
		if(s==null){
			return null;
		}
		StringBuilder sb=new StringBuilder(s.length());
		for(int i=0;i<s.length();i++){
			char c=s.charAt(i);
			switch(c){
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}
}

/*
 * Servlet filter that lets the rest of the chain run and then closes the thread's Hibernate
 * session, so lazy data stays readable throughout the request.
 */
package com.garnonia.drp.web.filter;

import com.garnonia.drp.util.HibernateUtils;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

/**
 * 每个请求结束后关闭当前线程的Hibernate Session
 */
public class HibernateFilter implements Filter {

    public void init(FilterConfig filterConfig) {
    }

    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {
        try {
            chain.doFilter(request, response);
        } finally {
            // In finally so the session is closed even when the chain throws; a pooled thread
            // would otherwise hand it to the next request.
            HibernateUtils.closeSession();
        }
    }

    public void destroy() {
    }
}

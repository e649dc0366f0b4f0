/*
 * Gives each thread one lazily opened Hibernate session from a single factory, and runs write work
 * inside a transaction on it. getSession, doInTransaction and the service reads all share that
 * session. Only closeSession closes it.
 */
package com.garnonia.drp.util;

import java.util.function.Consumer;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.hibernate.cfg.Configuration;

/**
 * 持有由hibernate.cfg.xml创建的SessionFactory和当前线程的Session。
 * Session在请求结束时由HibernateFilter关闭，所以页面还能读取延迟加载的对象。
 */
public class HibernateUtils {

    /**
     * configure() with no argument reads hibernate.cfg.xml from the classpath; this runs once,
     * when the class loads.
     */
    private static final SessionFactory factory = new Configuration().configure().buildSessionFactory();

    private static final ThreadLocal<Session> local = new ThreadLocal<>();

    /**
     * 取得当前线程的Session，没有则打开一个
     * @return
     */
    public static Session getSession() {
        Session session = local.get();
        if (session == null) {
            session = factory.openSession();
            local.set(session);
        }
        return session;
    }

    /**
     * 关闭当前线程的Session
     */
    public static void closeSession() {
        Session session = local.get();
        if (session != null) {
            // Removed before closing, so a later getSession on this thread opens a new session
            // instead of reusing a closed one.
            local.remove();
            session.close();
        }
    }

    /**
     * 在事务中执行写操作：成功则提交，失败则回滚并重新抛出异常
     * @param work
     */
    public static void doInTransaction(Consumer<Session> work) {
        Session session = getSession();
        Transaction tx = session.beginTransaction();
        try {
            work.accept(session);
            tx.commit();
        } catch (RuntimeException e) {
            tx.rollback();
            throw e;
        }
    }
}

/*
 * Builds and caches one instance per service interface from the bean entries of
 * applicationContext.xml. The XML is parsed once, when the class is initialized. getBean finds the
 * bean whose id is the interface name, creates its class reflectively and keeps it, so every later
 * caller shares that object. Lookup, creation and caching all run under one lock on the cache map.
 */
package com.garnonia.drp;

import com.garnonia.drp.service.ItemService;

import java.util.HashMap;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

public class BeanFactory {

    private static BeanFactory instance=new BeanFactory();
    /**
     * Keyed by interface name and guarded by synchronizing on this map, so each interface is
     * created at most once.
     */
    private Map beans=new HashMap();

    private Document doc;

    private BeanFactory() {
        try {
            this.doc=new SAXReader().read(Thread.currentThread().getContextClassLoader().getResourceAsStream("applicationContext.xml"));
        } catch (DocumentException e) {
            throw new AppException("系统错误，请联系系统管理员");
        }

    }

    public static BeanFactory getInstance(){
        return instance;
    }

    /**
     * 获取指定接口的实现类的对象
     * @param c 要寻找的对象的接口
     * @return 这个接口实现类的对象
     */
    public Object getBean(Class c){
        synchronized (this.beans){
            if (this.beans.containsKey(c.getName())){
                return this.beans.get(c.getName());
            }
            Object object= null;

            try {
                // The bean id must equal the interface's fully qualified name. With no match,
                // selectObject returns an empty list, the cast fails and the call ends in AppException.
                Element elt= (Element) this.doc.selectObject("//bean[@id=\""+ c.getName()+"\"]");
                // Needs a public no-argument constructor. Nothing is cached when this throws, so
                // the next call tries again.
                object = Class.forName(elt.attributeValue("class")).newInstance();
                this.beans.put(c.getName(),object);
                return object;
            } catch (Exception e) {
                e.printStackTrace();
                throw new AppException("系统错误，请联系系统管理员");
            }

        }
    }

    public static void main(String[] args) {
        ItemService itemService=(ItemService) BeanFactory.getInstance().getBean(ItemService.class);
        System.out.println(itemService);
    }
}

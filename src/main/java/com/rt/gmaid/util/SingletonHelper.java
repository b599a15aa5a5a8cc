/*
 * Keeps one lazily created instance per Class and returns it on each later call until reset clears
 * the map.
 */
package com.rt.gmaid.util;

import com.rt.gmaid.base.exception.BaseException;
import com.rt.gmaid.config.ExceptionEnum;

import java.util.HashMap;
import java.util.Map;

public class SingletonHelper {
    private static Map<Class<?>, Object> sInstencesMap = new HashMap<Class<?>, Object>();

    private SingletonHelper() {

    }

    /**
     * The synchronized static method makes check-and-create atomic per class. newInstance needs an
     * accessible no-arg constructor, and failures become a BaseException naming the class.
     */
    public synchronized static <E> E getInstance(Class<E> instanceClass) {
        try {
            Object instance;
            if (sInstencesMap.containsKey(instanceClass)) {
                instance = sInstencesMap.get(instanceClass);
            } else {
                instance = instanceClass.newInstance();
                sInstencesMap.put(instanceClass, instance);
            }
            return (E) instance;
        } catch (Exception e) {
            throw new BaseException(ExceptionEnum.INIT_SINGLETON_ERROR, "Class:" + instanceClass.toString(), e);
        }
    }

    /**
     * Instances callers already hold stay usable; later calls create new ones.
     */
    public synchronized static void reset() {
        sInstencesMap.clear();
    }
}

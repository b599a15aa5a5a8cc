/*
 * Runtime-retained field annotation whose value is the view id to assign to the field in place of
 * calling findViewById.
 */
package com.rt.gmaid.widget.multipleimageselect.xutils.view.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 用来注解Activity中的变量, 代替findViewById. 用法: 
 * @ViewInject(R.id.textview) TextView textview;
 */

@Target(ElementType.FIELD)  
@Retention(RetentionPolicy.RUNTIME)
public @interface ViewInject {
	int value();
	/**
	 * Optional second id, 0 unless set on the field.
	 */
	int parentId() default 0;
}

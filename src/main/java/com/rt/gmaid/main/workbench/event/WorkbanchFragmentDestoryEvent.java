/*
 * Event with no fields, so a receiver can act only on its type.
 */
package com.rt.gmaid.main.workbench.event;

import java.io.Serializable;

public class WorkbanchFragmentDestoryEvent implements Serializable {
    public WorkbanchFragmentDestoryEvent(){
    }
}

// Stand-in for DBFlow's BaseModel: a table row that saves itself through its generated ModelAdapter.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;

public class BaseModel {

    @SuppressWarnings("unchecked")
    public boolean save() {
        return FlowManager.getModelAdapter((Class) getClass()).save(this);
    }
}

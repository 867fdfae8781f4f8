/*
 * A Hilt entry point on the singleton component. Code that Hilt does not construct can use it to
 * pull ServerAPI and several request objects out of the graph.
 */
package com.garlero.riseliving.di.component;

import com.garlero.riseliving.models.staff.AddActivityRequest;
import com.garlero.riseliving.models.staff.AddEditTaskRequest;
import com.garlero.riseliving.models.staff.AddThreadRequest;
import com.garlero.riseliving.models.staff.ContactRequest;
import com.garlero.riseliving.models.staff.activity.AddActivityComentRequest;
import com.garlero.riseliving.models.staff.details.ActivityDetailsRequest;
import com.garlero.riseliving.models.staff.details.ValetDetailsRequest;
import com.garlero.riseliving.network.ServerAPI;
import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt generates the implementation. Each method's return type selects the binding and the method
 * names play no part, so every returned type must be bound in SingletonComponent.
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface AppComponent {
    ContactRequest getContactsRequest();
    ServerAPI getServerAPI();
    AddThreadRequest getAddThreadRequest();
    AddEditTaskRequest getAddEditTaskRequest();
    AddActivityRequest addActivityRequest();
    ActivityDetailsRequest getActivityDetailsRequest();
    ValetDetailsRequest getValetDetailsRequest();
    AddActivityComentRequest getAddActivityComentRequest();
}

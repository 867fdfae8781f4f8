/*
 * Maps each repository interface to an implementation class. Each implementation is built from
 * objects the Dagger graph supplies: Context, ServerAPI, ServerResidentAPI, DataManager, DBHelper
 * and, for the reservation and amenity repositories, Realm. Each provider's declared return type
 * is the key that consumers inject, so callers ask for the interface and never name the
 * implementation. Dagger fills provider parameters by type alone, and each body then passes the
 * values in whatever positional order that implementation's constructor takes. The providers are
 * listed in case-sensitive order of function name.
 */
package com.garlero.riseliving.di.module

import android.content.Context
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.ui.common.changePassword.ChangePasswordRepositoryImpl
import com.garlero.riseliving.ui.common.changePassword.IChangePasswordRepository
import com.garlero.riseliving.ui.common.change_language.ChangeLanguageRepositoryImpl
import com.garlero.riseliving.ui.common.change_language.IChangeLanguageRepository
import com.garlero.riseliving.ui.common.community.filter.repo.INewsFeedFilterRepository
import com.garlero.riseliving.ui.common.community.filter.repo.NewsFeedFilterRepositoryImpl
import com.garlero.riseliving.ui.common.community.newsfeed.INewsFeedRepository
import com.garlero.riseliving.ui.common.community.newsfeed.repository.NewsFeedRepositoryImpl
import com.garlero.riseliving.ui.common.editProfile.EditProfileRepositoryImpl
import com.garlero.riseliving.ui.common.editProfile.IEditProfileRepository
import com.garlero.riseliving.ui.common.login.repository.ILoginRepository
import com.garlero.riseliving.ui.common.login.repository.LoginRepositoryImpl
import com.garlero.riseliving.ui.common.reservation.amenity.AmenitiesListRepositoryImpl
import com.garlero.riseliving.ui.common.reservation.amenity.IAmenitiesListRepository
import com.garlero.riseliving.ui.common.reservation.confirmation.ConfirmReservationRepositoryImpl
import com.garlero.riseliving.ui.common.reservation.confirmation.IConfirmReservationRepository
import com.garlero.riseliving.ui.common.reservation.createreservation.CreateReservationRepositoryImpl
import com.garlero.riseliving.ui.common.reservation.createreservation.ICreateReservationRepository
import com.garlero.riseliving.ui.common.reservation.details.IReservationBookingDetailRepository
import com.garlero.riseliving.ui.common.reservation.details.ReservationBookingDetailRepositoryImpl
import com.garlero.riseliving.ui.common.settings.ISettingsRepository
import com.garlero.riseliving.ui.common.settings.SettingsRepositoryImpl
import com.garlero.riseliving.ui.common.signupStepOne.repository.ISignUpStepOneRepository
import com.garlero.riseliving.ui.common.signupStepOne.repository.SignUpStepOneRepositoryImpl
import com.garlero.riseliving.ui.common.signupStepTwo.repository.ISignUpStepTwoRepository
import com.garlero.riseliving.ui.common.signupStepTwo.repository.SignUpStepTwoRepositoryImpl
import com.garlero.riseliving.ui.common.userProfile.IUserProfileRepository
import com.garlero.riseliving.ui.common.userProfile.UserProfileRepositoryImpl
import com.garlero.riseliving.ui.common.visitor.repository.IVisitorRepository
import com.garlero.riseliving.ui.common.visitor.repository.VisitorRepositoryImpl
import com.garlero.riseliving.ui.common.workOrderDetails.repository.IWorkOrderDetailRepository
import com.garlero.riseliving.ui.common.workOrderDetails.repository.WorkOrderDetailRepositoryImpl
import com.garlero.riseliving.ui.common.workOrderList.repository.IWorkOrderListRepository
import com.garlero.riseliving.ui.common.workOrderList.repository.IWorkOrderRepository
import com.garlero.riseliving.ui.common.workOrderList.repository.WorkOrderListRepositoryImpl
import com.garlero.riseliving.ui.common.workOrderList.repository.WorkOrderRepositoryImpl
import com.garlero.riseliving.ui.resident.automation.blubox.repository.BluBoxRepositoryImpl
import com.garlero.riseliving.ui.resident.automation.blubox.repository.IBluboxRepository
import com.garlero.riseliving.ui.resident.automation.common.repository.AccessLogRepositoryImpl
import com.garlero.riseliving.ui.resident.automation.common.repository.IAccessLogRepository
import com.garlero.riseliving.ui.resident.automation.dallanex.repository.DallanexRepositoryImpl
import com.garlero.riseliving.ui.resident.automation.dallanex.repository.IDallanexRepository
import com.garlero.riseliving.ui.resident.automation.sollarix.repository.ISmartHomeRepository
import com.garlero.riseliving.ui.resident.automation.sollarix.repository.SollarixSmartHomeRepositoryImpl
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.data.MindbodyClassDetailRepositoryImpl
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.repository.IMindbodyClassDetailRepository
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.data.repository.MindbodyClassesListRepositoryImpl
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.repository.IMindbodyClassesListRepository
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.data.repository.MindbodyHostRepositoryImpl
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.repository.IMindbodyHostRepository
import com.garlero.riseliving.ui.resident.concierge.mindbody.information.data.repository.MindbodyInformationRepositoryImpl
import com.garlero.riseliving.ui.resident.concierge.mindbody.information.domain.repository.IMindbodyInformationRepository
import com.garlero.riseliving.ui.resident.contacts.repository.IPropertyContactRepository
import com.garlero.riseliving.ui.resident.contacts.repository.PropertyContactRepositoryImpl
import com.garlero.riseliving.ui.resident.home.repository.IResidentHomeRepository
import com.garlero.riseliving.ui.resident.home.repository.ResidentHomeRepository
import com.garlero.riseliving.ui.resident.rent.bankAccounts.BankAccountListRepositoryImpl
import com.garlero.riseliving.ui.resident.rent.bankAccounts.IBankAccountListRepository
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.repository.AddCardAdyenRepositoryImpl
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.repository.AddCardAdyenRepository
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.data.repository.OneTimePaymentRepositoryImpl
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.repository.IOneTimePaymentRepository
import com.garlero.riseliving.ui.resident.rent.repository.IPaymentRepository
import com.garlero.riseliving.ui.resident.rent.repository.PaymentRepositoryImpl
import com.garlero.riseliving.ui.resident.reservations.booked.IResidentReservationListRepository
import com.garlero.riseliving.ui.resident.reservations.booked.ResidentReservationListRepositoryImpl
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.repository.AddEditWorkOrderRepositoryImpl
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.repository.IAddEditWorkOrderRepository
import com.garlero.riseliving.ui.staff.common.selectUnit.repository.IUnitListRepositoryImpl
import com.garlero.riseliving.ui.staff.common.selectUnit.repository.UnitListRepositoryImpl
import com.garlero.riseliving.ui.staff.reservations.filters.AmenityFilterRepositoryImpl
import com.garlero.riseliving.ui.staff.reservations.filters.IAmenityFilterRepository
import com.garlero.riseliving.ui.staff.reservations.reservationList.IStaffReservationListRepository
import com.garlero.riseliving.ui.staff.reservations.reservationList.StaffReservationListRepositoryImpl
import com.garlero.riseliving.ui.staff.taskManager.addTask.repository.AddEditTaskRepositoryImpl
import com.garlero.riseliving.ui.staff.taskManager.addTask.repository.IAddEditTaskRepository
import com.garlero.riseliving.ui.staff.taskManager.completeTask.repository.CompleteTaskRepositoryImpl
import com.garlero.riseliving.ui.staff.taskManager.completeTask.repository.ICompleteTaskRepository
import com.garlero.riseliving.ui.staff.taskManager.sharedTasks.sharedRepository.ISharedTaskRespository
import com.garlero.riseliving.ui.staff.taskManager.sharedTasks.sharedRepository.SharedTaskRespositoryImpl
import com.garlero.riseliving.ui.staff.taskManager.taskList.repository.ITaskListRepository
import com.garlero.riseliving.ui.staff.taskManager.taskList.repository.TaskListRepositoryImpl
import com.garlero.riseliving.ui.staff.taskManager.tasksDetails.repository.ITaskDetailsRepository
import com.garlero.riseliving.ui.staff.taskManager.tasksDetails.repository.TaskDetailRepositoryImpl
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectProperty.repository.ISelectPropertyRepository
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectProperty.repository.SelectPropertyRepositoryImpl
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.repository.ISelectResidentRepository
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.repository.SelectResidentRepositoryImpl
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.IWorkorderManagerRepository
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.WorkorderManagerRepositoryImpl
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation.repository.EstimateReportRepositoryImpl
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation.repository.IEstimateReportRepository
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.repository.AddEditLaborRepositoryImpl
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.repository.IAddEditLaborRepository
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.repository.AddEditMaterialRepositoryImpl
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.repository.IAddEditMaterialRepository
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.realm.Realm

/**
 * Repository bindings. Every provider is unscoped, so each view model gets a new repository over the
 * singleton graph's context, API services, DataManager and DBHelper. As an object module, its
 * methods are called through INSTANCE without creating a module instance.
 */
@InstallIn(SingletonComponent::class)
@Module
object RepositoryModule {
    /**
     * Needs nothing from the graph; the implementation is built with no arguments. A second
     * provider returning the same interface anywhere in the component would be a duplicate binding
     * and break the build.
     */
    @Provides
    fun providesAccessLogRepository(): IAccessLogRepository {
        return AccessLogRepositoryImpl()
    }

    @Provides
    fun providesAddAdyenCardRepository(
        context: Context,
        manager: DataManager,
        dbHelper: DBHelper,
        serverResidentAPI: ServerResidentAPI
    ): AddCardAdyenRepository {
        // The constructor takes the resident API, then DBHelper, then DataManager, which is the
        // reverse of this provider's parameter order after context.
        return AddCardAdyenRepositoryImpl(context, serverResidentAPI, dbHelper, manager)
    }

    @Provides
    fun providesAddEditLaborRepository(
        context: Context,
        helper: DBHelper,
        manager: DataManager,
        serverAPI: ServerAPI
    ): IAddEditLaborRepository {
        // The argument order is context, ServerAPI, DBHelper, DataManager. The material, work
        // order, task, complete, shared, detail, list, edit-profile, login, sign-up and unit
        // providers all use the same order.
        return AddEditLaborRepositoryImpl(context, serverAPI, helper, manager)
    }

    @Provides
    fun providesAddEditMaterialRepository(
        context: Context,
        helper: DBHelper,
        manager: DataManager,
        serverAPI: ServerAPI
    ): IAddEditMaterialRepository {
        return AddEditMaterialRepositoryImpl(context, serverAPI, helper, manager)
    }

    @Provides
    fun providesAddEditNormalWorkOrderRepository(
        context: Context,
        helper: DBHelper,
        manager: DataManager,
        serverAPI: ServerAPI,
        serverResidentAPI: ServerResidentAPI
    ): IAddEditWorkOrderRepository {
        return AddEditWorkOrderRepositoryImpl(context, serverAPI, helper, manager)
    }

    @Provides
    fun providesAddTaskRepository(
        context: Context,
        helper: DBHelper,
        manager: DataManager,
        serverAPI: ServerAPI
    ): IAddEditTaskRepository {
        return AddEditTaskRepositoryImpl(context, serverAPI, helper, manager)
    }

    @Provides
    fun providesAmenitiesListRepository(
        context: Context,
        manager: DataManager,
        serverAPI: ServerAPI,
        dBHelper: DBHelper,
        realm: Realm
    ): IAmenitiesListRepository {
        // Argument order is context, ServerAPI, DataManager, DBHelper, Realm, shared by every
        // provider here that takes Realm. A Realm instance must be used on the thread that
        // obtained it, so this repository's Realm work is bound to that thread.
        return AmenitiesListRepositoryImpl(context, serverAPI, manager, dBHelper, realm)
    }

    @Provides
    fun providesAmenityFilterRepository(
        context: Context,
        manager: DataManager,
        serverAPI: ServerAPI,
        dBHelper: DBHelper,
        realm: Realm
    ): IAmenityFilterRepository {
        // Same five inputs in the same order as the amenities list provider.
        return AmenityFilterRepositoryImpl(context, serverAPI, manager, dBHelper, realm)
    }

    @Provides
    fun providesBankAccountListRepository(
        context: Context,
        manager: DataManager,
        serverResidentAPI: ServerResidentAPI
    ): IBankAccountListRepository {
        // No DBHelper here; the resident API comes second and DataManager comes last.
        return BankAccountListRepositoryImpl(context, serverResidentAPI, manager)
    }

    @Provides
    fun providesBluboxRepository(
        context: Context,
        serverResidentAPI: ServerResidentAPI,
        dataManager: DataManager,
        dbHelper: DBHelper
    ): IBluboxRepository {
        // The resident API comes second, then DataManager and DBHelper, the same order used by the
        // Dallanex and Sollarix providers.
        return BluBoxRepositoryImpl(context, serverResidentAPI, dataManager, dbHelper)
    }

    @Provides
    fun providesChangeLanguageRepository(
        context: Context,
        serverAPI: ServerAPI,
        dataManager: DataManager
    ): IChangeLanguageRepository {
        // Receives ServerAPI rather than the resident service, followed by DataManager.
        return ChangeLanguageRepositoryImpl(context, serverAPI, dataManager)
    }

    @Provides
    fun providesChangePasswordRepository(
        context: Context,
        manager: DataManager,
        serverAPI: ServerAPI
    ): IChangePasswordRepository {
        // This constructor takes context last, after ServerAPI and DataManager, unlike most
        // constructors here, which take context first.
        return ChangePasswordRepositoryImpl(serverAPI, manager, context)
    }

    @Provides
    fun providesCompleteTaskRepository(
        context: Context,
        helper: DBHelper,
        manager: DataManager,
        serverAPI: ServerAPI
    ): ICompleteTaskRepository {
        // Follows the context, ServerAPI, DBHelper, DataManager order.
        return CompleteTaskRepositoryImpl(context, serverAPI, helper, manager)
    }

    @Provides
    fun providesConfirmReservationRepository(
        context: Context,
        manager: DataManager,
        serverAPI: ServerAPI,
        dBHelper: DBHelper,
        realm: Realm
    ): IConfirmReservationRepository {
        // Uses the shared reservation order: context, ServerAPI, DataManager, DBHelper, Realm.
        return ConfirmReservationRepositoryImpl(context, serverAPI, manager, dBHelper, realm)
    }

    @Provides
    fun providesCreateReservationRepository(
        context: Context,
        manager: DataManager,
        serverAPI: ServerAPI,
        dbHelper: DBHelper,
        realm: Realm
    ): ICreateReservationRepository {
        // Uses the same reservation order, so the Realm passed here is the one the graph supplies
        // for every Realm parameter in this module.
        return CreateReservationRepositoryImpl(context, serverAPI, manager, dbHelper, realm)
    }

    @Provides
    fun providesDallanexRepository(
        context: Context,
        dataManager: DataManager,
        serverAPI: ServerResidentAPI,
        dbHelper: DBHelper
    ): IDallanexRepository {
        // The parameter named serverAPI is typed ServerResidentAPI, so the resident service is
        // what the implementation receives.
        return DallanexRepositoryImpl(context, serverAPI, dataManager, dbHelper)
    }

    @Provides
    fun providesEditProfileRepository(
        context: Context,
        dbHelper: DBHelper,
        manager: DataManager,
        serverAPI: ServerAPI
    ): IEditProfileRepository {
        return EditProfileRepositoryImpl(context, serverAPI, dbHelper, manager)
    }

    @Provides
    fun providesEstimateReportRepository(
        context: Context,
        serverAPI: ServerAPI
    ): IEstimateReportRepository {
        // Built from context and ServerAPI only; no DataManager or DBHelper reaches this
        // implementation.
        return EstimateReportRepositoryImpl(context, serverAPI)
    }

    @Provides
    fun providesLoginRepository(
        context: Context,
        dbHelper: DBHelper,
        manager: DataManager,
        serverAPI: ServerAPI
    ): ILoginRepository {
        return LoginRepositoryImpl(context, serverAPI, dbHelper, manager)
    }

    @Provides
    fun providesMindBodyClassesDetailRepository(
        context: Context,
        serverAPI: ServerResidentAPI,
        dataManager: DataManager
    ): IMindbodyClassDetailRepository {
        // serverAPI is again the ServerResidentAPI binding; the constructor order is context,
        // resident API, DataManager.
        return MindbodyClassDetailRepositoryImpl(context, serverAPI, dataManager)
    }

    @Provides
    fun providesMindBodyClassesListRepository(
        context: Context,
        manager: DataManager,
        serverAPI: ServerResidentAPI
    ): IMindbodyClassesListRepository {
        // This constructor takes DataManager before the resident API, the reverse of the class
        // detail provider above.
        return MindbodyClassesListRepositoryImpl(context, manager, serverAPI)
    }

    @Provides
    fun providesMindbodyHostRepository(
        context: Context,
        serverAPI: ServerResidentAPI,
        dbHelper: DBHelper,
        manager: DataManager
    ): IMindbodyHostRepository {
        // Order is context, resident API, DBHelper, DataManager.
        return MindbodyHostRepositoryImpl(context, serverAPI, dbHelper, manager)
    }

    @Provides
    fun providesMindbodyInformationRepository(
        context: Context,
        dbHelper: DBHelper
    ): IMindbodyInformationRepository {
        // Built from context and DBHelper alone, with no network service.
        return MindbodyInformationRepositoryImpl(context, dbHelper)
    }

    @Provides
    fun providesNewsFeedFilterRepository(
        manager: DataManager
    ): INewsFeedFilterRepository {
        // Built from DataManager alone.
        return NewsFeedFilterRepositoryImpl(manager)
    }

    @Provides
    fun providesNewsFeedRepository(
        context: Context,
        serverAPI: ServerAPI,
        serverResidentAPI: ServerResidentAPI
    ): INewsFeedRepository {
        // Both API services are passed, resident first, which is the reverse of this provider's
        // parameter list.
        return NewsFeedRepositoryImpl(context, serverResidentAPI, serverAPI)
    }

    @Provides
    fun providesOneTimePaymentRepository(
        context: Context,
        dataManager: DataManager,
        serverResidentAPI: ServerResidentAPI
    ): IOneTimePaymentRepository {
        // Order is context, DataManager, resident API; the payment and property contact providers
        // below use the same order.
        return OneTimePaymentRepositoryImpl(context, dataManager, serverResidentAPI)
    }

    @Provides
    fun providesPaymentRepository(
        context: Context,
        dataManager: DataManager,
        serverResidentAPI: ServerResidentAPI
    ): IPaymentRepository {
        return PaymentRepositoryImpl(context, dataManager, serverResidentAPI)
    }

    @Provides
    fun providesPropertyContactRepository(
        context: Context,
        manager: DataManager,
        serverResidentAPI: ServerResidentAPI
    ): IPropertyContactRepository {
        return PropertyContactRepositoryImpl(context, manager, serverResidentAPI)
    }

    @Provides
    fun providesPropertyListRepository(
        context: Context,
        helper: DBHelper
    ): ISelectPropertyRepository {
        // Built from context and DBHelper, with no network service.
        return SelectPropertyRepositoryImpl(context, helper)
    }

    @Provides
    fun providesReservationBookingRepository(
        context: Context,
        manager: DataManager,
        serverAPI: ServerAPI,
        dbHelper: DBHelper,
        realm: Realm
    ): IReservationBookingDetailRepository {
        // Uses the shared reservation order with Realm last.
        return ReservationBookingDetailRepositoryImpl(context, serverAPI, manager, dbHelper, realm)
    }

    @Provides
    fun providesResidentHomeRepository(
        context: Context,
        dbHelper: DBHelper,
        dataManager: DataManager,
        serverResidentAPI: ServerResidentAPI
    ): IResidentHomeRepository {
        // Order is context, DBHelper, DataManager, resident API.
        return ResidentHomeRepository(context, dbHelper, dataManager, serverResidentAPI)
    }

    @Provides
    fun providesResidentListRepository(
        context: Context,
        helper: DBHelper,
        manager: DataManager,
        serverAPI: ServerAPI,
        serverResidentAPI: ServerResidentAPI
    ): ISelectResidentRepository {
        // Both APIs are passed, ServerAPI first, then DBHelper and DataManager; the work order
        // detail provider uses the same order.
        return SelectResidentRepositoryImpl(context, serverAPI, serverResidentAPI, helper, manager)
    }

    @Provides
    fun providesResidentReservationListRepository(
        context: Context,
        manager: DataManager,
        serverAPI: ServerAPI,
        dbHelper: DBHelper,
        realm: Realm
    ): IResidentReservationListRepository {
        return ResidentReservationListRepositoryImpl(context, serverAPI, manager, dbHelper, realm)
    }

    @Provides
    fun providesSettingsRepository(
        context: Context,
        helper: DBHelper,
        manager: DataManager,
        serverAPI: ServerAPI
    ): ISettingsRepository {
        // This constructor takes DataManager before DBHelper, the reverse of the add-edit and task
        // providers.
        return SettingsRepositoryImpl(context, serverAPI, manager, helper)
    }

    @Provides
    fun providesSharedTaskRepository(
        context: Context,
        helper: DBHelper,
        manager: DataManager,
        serverAPI: ServerAPI
    ): ISharedTaskRespository {
        return SharedTaskRespositoryImpl(context, serverAPI, helper, manager)
    }

    @Provides
    fun providesSignUpStepOneRepository(
        context: Context,
        helper: DBHelper,
        manager: DataManager,
        serverAPI: ServerAPI
    ): ISignUpStepOneRepository {
        return SignUpStepOneRepositoryImpl(context, serverAPI, helper, manager)
    }

    @Provides
    fun providesSignUpStepTwoRepository(
        context: Context,
        helper: DBHelper,
        manager: DataManager,
        serverAPI: ServerAPI
    ): ISignUpStepTwoRepository {
        return SignUpStepTwoRepositoryImpl(context, serverAPI, helper, manager)
    }

    @Provides
    fun providesSollarixSmartHomeRepository(
        context: Context,
        dataManager: DataManager,
        serverAPI: ServerResidentAPI,
        dbHelper: DBHelper
    ): ISmartHomeRepository {
        // The parameter named serverAPI is the ServerResidentAPI binding, passed second as in the
        // Blubox and Dallanex providers.
        return SollarixSmartHomeRepositoryImpl(context, serverAPI, dataManager, dbHelper)
    }

    @Provides
    fun providesStaffReservationListRepository(
        context: Context,
        manager: DataManager,
        serverAPI: ServerAPI,
        dbHelper: DBHelper,
        realm: Realm
    ): IStaffReservationListRepository {
        // Uses the shared reservation order with Realm last.
        return StaffReservationListRepositoryImpl(context, serverAPI, manager, dbHelper, realm)
    }

    @Provides
    fun providesTaskDetailsRepository(
        context: Context,
        helper: DBHelper,
        manager: DataManager,
        serverAPI: ServerAPI
    ): ITaskDetailsRepository {
        return TaskDetailRepositoryImpl(context, serverAPI, helper, manager)
    }

    @Provides
    fun providesTaskListRepository(
        context: Context,
        helper: DBHelper,
        manager: DataManager,
        serverAPI: ServerAPI
    ): ITaskListRepository {
        return TaskListRepositoryImpl(context, serverAPI, helper, manager)
    }

    @Provides
    fun providesUnitListRepository(
        context: Context,
        helper: DBHelper,
        manager: DataManager,
        serverAPI: ServerAPI
    ): IUnitListRepositoryImpl {
        // The binding key is IUnitListRepositoryImpl, so a consumer must request exactly that type
        // to receive this instance.
        return UnitListRepositoryImpl(context, serverAPI, helper, manager)
    }

    @Provides
    fun providesUserProfileRepository(
        context: Context,
        helper: DBHelper,
        manager: DataManager,
        serverAPI: ServerAPI,
        serverResidentAPI: ServerResidentAPI
    ): IUserProfileRepository {
        // Order is context, DBHelper, DataManager, resident API, then ServerAPI.
        return UserProfileRepositoryImpl(context, helper, manager, serverResidentAPI, serverAPI)
    }

    @Provides
    fun providesVisitorRepository(
        context: Context,
        serverAPI: ServerAPI
    ): IVisitorRepository {
        // Needs only context and ServerAPI.
        return VisitorRepositoryImpl(context, serverAPI)
    }

    @Provides
    fun providesWorkOrderDetailRepository(
        context: Context,
        helper: DBHelper,
        manager: DataManager,
        serverAPI: ServerAPI,
        serverResidentAPI: ServerResidentAPI
    ): IWorkOrderDetailRepository {
        // Same order as the select-resident provider: context, ServerAPI, ServerResidentAPI,
        // DBHelper, DataManager.
        return WorkOrderDetailRepositoryImpl(context, serverAPI, serverResidentAPI, helper, manager)
    }

    @Provides
    fun providesWorkOrderListRepository(
        context: Context,
        helper: DBHelper,
        manager: DataManager,
        serverAPI: ServerAPI
    ): IWorkOrderListRepository {
        return WorkOrderListRepositoryImpl(context, serverAPI, helper, manager)
    }

    @Provides
    fun providesWorkOrderRepository(
        helper: DBHelper
    ): IWorkOrderRepository {
        // Built from DBHelper alone. IWorkOrderRepository is a separate key from
        // IWorkOrderListRepository, so each has its own provider and instance.
        return WorkOrderRepositoryImpl(helper)
    }

    @Provides
    fun providesWorkorderManagerRepository(
        context: Context,
        manager: DataManager,
        serverAPI: ServerAPI
    ): IWorkorderManagerRepository {
        // No DBHelper here; the order is context, ServerAPI, DataManager.
        return WorkorderManagerRepositoryImpl(context, serverAPI, manager)
    }
}

/*
 * Implements the backend API as a thin adapter. init builds a BackendService dispatcher and wires
 * six handlers to it, all sharing the SdkCore environment, which therefore has to be set first.
 * Token, client id and client key arrive through separate setters, and each of them, like the
 * certificate setter, tries to configure the dispatcher once all three are present. The remaining
 * calls read the user id, device id or device data from the environment, map SDK enums to the
 * dispatcher's enums and forward to the dispatcher, rewrapping BackendException and
 * CryptoException as ServiceException with the same error info.
 */
package com.telmerex.mobile.sdk.service;

import com.telmerex.mobile.sdk.core.BackendService;
import com.telmerex.mobile.sdk.device.DeviceInfo2;
import com.telmerex.mobile.sdk.device.FileParameter;
import com.telmerex.mobile.sdk.types.OsType;
import com.telmerex.mobile.sdk.types.PushType2;
import com.telmerex.mobile.sdk.crypto.CryptoException;
import com.telmerex.mobile.sdk.files.FileDefinitionId;
import com.telmerex.mobile.sdk.files.NameValuePair;
import com.telmerex.mobile.sdk.files.Platform;
import com.telmerex.mobile.sdk.files.PushProvider;
import com.telmerex.mobile.sdk.files.ShareChannel;
import com.telmerex.mobile.sdk.common.BackendException;
import com.telmerex.mobile.sdk.common.ErrorCode;
import com.telmerex.mobile.sdk.common.ErrorFactory;
import com.telmerex.mobile.sdk.common.SdkCore;
import com.telmerex.mobile.sdk.api.BackendApi;
import com.telmerex.mobile.sdk.api.ServiceException;
import com.telmerex.mobile.sdk.model.DeviceCapabilities;
import com.telmerex.mobile.sdk.model.ErrorInfo;
import com.telmerex.mobile.sdk.model.FileName;
import com.telmerex.mobile.sdk.handler.CommandHandler;
import com.telmerex.mobile.sdk.handler.ProfileHandler;
import com.telmerex.mobile.sdk.handler.RegistrationHandler;
import com.telmerex.mobile.sdk.handler.ServiceHandler;
import com.telmerex.mobile.sdk.handler.SessionHandler;
import com.telmerex.mobile.sdk.handler.TransferHandler;

import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.List;

public class BackendSession implements BackendApi {

  /**
   * Supplies the device id, user id and device info, and is handed to every handler in init, so
   * setEnvironment must come before init.
   */
  public SdkCore environment;

  /**
   * Created by init and null until then, so a forwarding method, or an applyConfig with all three
   * credentials set, fails if it runs before init.
   */
  public BackendService dispatcher;

  /**
   * The three credentials stay null until set, and applyConfig configures the dispatcher only when
   * none of them is null.
   */
  public String token = null;
  public String clientId = null;
  public String clientKey = null;

  public String baseUrl;

  /**
   * Passed to the dispatcher on each complete applyConfig; by default checking is on and the
   * certificate array is empty.
   */
  public boolean checkCertificates = true;
  public Certificate[] certificates = new Certificate[0];

  public CommandHandler commandHandler;
  public ProfileHandler profileHandler;
  public ServiceHandler serviceHandler;
  public SessionHandler sessionHandler;
  public TransferHandler transferHandler;
  public RegistrationHandler registrationHandler;

  @Override
  public void setEnvironment(SdkCore environment) {
    this.environment = environment;
  }

  @Override
  public String getToken() {
    return token;
  }

  @Override
  public void setClientKey(String key) throws ServiceException {
    this.clientKey = key;
    applyConfig();
  }

  @Override
  public void setClientId(String id) throws ServiceException {
    this.clientId = id;
    applyConfig();
  }

  @Override
  public void init(String baseUrl) throws ServiceException {
    try {
      // A second init replaces the dispatcher and handlers, and the new dispatcher stays
      // unconfigured until a setter triggers applyConfig again.
      dispatcher = new BackendService();

      registrationHandler = new RegistrationHandler(environment);
      profileHandler = new ProfileHandler(environment);
      serviceHandler = new ServiceHandler(environment);
      transferHandler = new TransferHandler(environment);
      commandHandler = new CommandHandler(environment);
      sessionHandler = new SessionHandler(environment);

      dispatcher.setRegistrationHandler(registrationHandler);
      dispatcher.setProfileHandler(profileHandler);
      dispatcher.setServiceHandler(serviceHandler);
      dispatcher.setTransferHandler(transferHandler);
      dispatcher.setCommandHandler(commandHandler);
      dispatcher.setSessionHandler(sessionHandler);

      // The base URL is only stored here and reaches the dispatcher with the next complete
      // applyConfig.
      this.baseUrl = baseUrl;

    } catch (Exception e) {
      // Any failure while building or wiring the handlers is reported as GENERAL_ERROR, with the
      // original exception attached.
      ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.GENERAL_ERROR, "Error while init backend", e);
      throw new ServiceException(errorInfo);
    }
  }

  @Override
  public void setToken(String token) throws ServiceException {
    this.token = token;
    applyConfig();
  }

  @Override
  public void registerPush(String pushToken) throws ServiceException {
    try {
      // The push token is registered under the device id, while the other calls use the user id.
      String userId = environment.getDeviceId();

      dispatcher.register(userId, pushToken);

    } catch (BackendException e) {
      throw new ServiceException(e.getErrorInfo(), e);
    }
  }

  // Configures the dispatcher once token, client id and client key are all set
  public final void applyConfig() throws ServiceException {
    // The setters can come in any order. For example, setToken and then setClientId leave
    // clientKey null and do nothing, and a later setClientKey triggers initialize. Once all three
    // are set, every further setter call initializes the dispatcher again.
    if (token != null && clientId != null && clientKey != null) {
      try {
        dispatcher.initialize(token, clientId, clientKey, checkCertificates, certificates, baseUrl);
      } catch (CryptoException e) {
        // Unlike the other wrappers, this one keeps only the error info and does not attach the
        // CryptoException as cause.
        throw new ServiceException(e.getErrorInfo());
      }
    }
  }

  @Override
  public void setCertificateCheck(boolean active, Certificate[] certificate) throws ServiceException {

    this.checkCertificates = active;
    // clone stores a shallow copy, so later changes to the caller's array leave the stored one
    // unchanged; a null array throws NullPointerException here.
    this.certificates = certificate.clone();

    // Applies the new certificate settings right away if the credentials are already complete.
    applyConfig();
  }

  @Override
  public void submitRequest(long incidentId, String userName, PushType2 pushType, String pushToken,
      DeviceCapabilities interfaces, ShareChannel shareChannel) throws ServiceException {

    try {
      DeviceInfo2 info = environment.getDeviceInfo();

      // Null, and any push type other than GCM or FCM, maps to NONE, so an unknown type is sent as
      // having no push provider.
      PushProvider pushProvider;
      if (pushType == null) {
        pushProvider = PushProvider.NONE;
      } else {
        switch (pushType) {
          case GCM:
            pushProvider = PushProvider.GCM;
            break;
          case FCM:
            pushProvider = PushProvider.FCM;
            break;
          default:
            pushProvider = PushProvider.NONE;
            break;
        }
      }
      // Only ANDROID and IOS map to a platform; anything else, including null, becomes NONE.
      Platform platform;
      OsType osType = info.getOsType();
      if (osType == null) {
        platform = Platform.NONE;
      } else {
        switch (osType) {
          case ANDROID:
            platform = Platform.ANDROID;
            break;
          case IOS:
            platform = Platform.IOS;
            break;
          default:
            platform = Platform.NONE;
            break;
        }
      }

      // The SDK version, OS and phone data come from the environment's device info, not from the
      // arguments.
      dispatcher.initiateRegistration(incidentId, userName, pushProvider, pushToken, interfaces, shareChannel,
          info.getSdkVersion(), platform, info.getOsVersion(), info.getPhoneVendor(), info.getPhoneModel(),
          info.getSecurityCategory()); // throws BackendException

    } catch (BackendException e) {
      throw new ServiceException(e.getErrorInfo(), e);
    }
  }

  @Override
  public void unregister() throws ServiceException {
    try {
      String telmerexId = environment.getUserId();

      // The user id, not the device id used by registerPush, tells the backend whom to unregister.
      dispatcher.unregister(telmerexId); // throws BackendException

    } catch (BackendException e) {
      throw new ServiceException(e.getErrorInfo(), e);
    }
  }

  @Override
  public void setActive(boolean active) throws ServiceException {

    try {
      String telmerexId = environment.getUserId();

      // This call can fail in the backend or in crypto, and both failures are rewrapped with their
      // cause.
      dispatcher.synchronize(telmerexId, active); // throws BackendException, CryptoException

    } catch (BackendException e) {
      throw new ServiceException(e.getErrorInfo(), e);
    } catch (CryptoException e) {
      throw new ServiceException(e.getErrorInfo(), e);
    }
  }

  @Override
  public void updateProfile(FileDefinitionId fileId) throws ServiceException {

    try {
      String telmerexId = environment.getUserId();

      // A null value list asks for the file without values; updateProfileItems sends the same
      // request with values.
      dispatcher.requestAddFile(telmerexId, fileId, null);  // throws BackendException

    } catch (BackendException e) {
      throw new ServiceException(e.getErrorInfo(), e);
    }
  }

  @Override
  public void updateProfileItems(FileDefinitionId fileId, List<FileParameter> values) throws ServiceException {
    try {
      String telmerexId = environment.getUserId();

      // Each FileParameter becomes a NameValuePair in input order, so an empty list is sent as an
      // empty, non-null list rather than null.
      ArrayList<NameValuePair> logicValues = new ArrayList<NameValuePair>(values.size());
      for (FileParameter field : values) {
        logicValues.add(new NameValuePair(field.getName(), field.getValue()));
      }

      dispatcher.requestAddFile(telmerexId, fileId, logicValues); // throws BackendException

    } catch (BackendException e) {
      throw new ServiceException(e.getErrorInfo(), e);
    }
  }

  @Override
  public void sendMessage(FileName filename) throws ServiceException {

    try {
      String telmerexId = environment.getUserId();

      // Forwards the file name to the dispatcher's remove request under the current user id.
      dispatcher.requestRemoveFile(telmerexId, filename);

    } catch (BackendException e) {
      throw new ServiceException(e.getErrorInfo(), e);
    }
  }

  @Override
  public void updateDeviceInfo(DeviceInfo2 info) throws ServiceException {
    try {
      String telmerexId = environment.getUserId();

      // Device info without data is skipped entirely: no backend call is made and no error is
      // raised.
      if (info.hasData()) {

        PushProvider pushProvider;
        PushType2 pushType = info.getPushType();
        if (pushType == null) {
          pushProvider = PushProvider.NONE;
        } else {
          switch (pushType) {
            case GCM:
              pushProvider = PushProvider.GCM;
              break;
            case FCM:
              pushProvider = PushProvider.FCM;
              break;
            default:
              pushProvider = PushProvider.NONE;
              break;
          }
        }

        Platform platform;
        OsType osType = info.getOsType();
        if (osType == null) {
          platform = Platform.NONE;
        } else {
          switch (osType) {
            case ANDROID:
              platform = Platform.ANDROID;
              break;
            case IOS:
              platform = Platform.IOS;
              break;
            default:
              platform = Platform.NONE;
              break;
          }
        }

        // Unlike submitRequest, this call takes the device data, including push type and token,
        // from the passed info.
        dispatcher.updateDeviceInfo(telmerexId, info.getInterfaces(), info.getPushToken(), pushProvider,
            info.getSdkVersion(), info.getOsVersion(), info.getPhoneVendor(), info.getPhoneModel(), platform,
            info.getSecurityCategory()); // throws BackendException

      }
    } catch (BackendException e) {
      throw new ServiceException(e.getErrorInfo(), e);
    }
  }

}

/*
 * Turns internal file records into the public NeonFile and NeonSubFile objects. convert(FileEntry)
 * maps the record's state and validates the record. It then sorts each meta entry into an id-keyed
 * or a name-keyed map of NeonFileMetaValueImpl values. A fixed set of id keys fills dedicated
 * NeonFileImpl fields, and the name-keyed map becomes the file's general metadata.
 * convert(NeonSubFileData) copies only the identifier, and both methods rethrow any exception as
 * an SdkException that carries GENERAL_ERROR with the original exception as its cause.
 */
package com.telmerex.mobile.sdk.apiimpl;

import com.telmerex.mobile.sdk.api.types.NeonFile;
import com.telmerex.mobile.sdk.api.types.NeonFileMetaValue;
import com.telmerex.mobile.sdk.api.types.NeonFileMetaValueType;
import com.telmerex.mobile.sdk.api.types.NeonFileState;
import com.telmerex.mobile.sdk.api.types.NeonSubFile;
import com.telmerex.mobile.sdk.api.types.RfInterface;
import com.telmerex.mobile.sdk.common.ErrorInfo;
import com.telmerex.mobile.sdk.core.ErrorCode;
import com.telmerex.mobile.sdk.core.ErrorFactory;
import com.telmerex.mobile.sdk.exception.SdkException;
import com.telmerex.mobile.sdk.files.FileEntry;
import com.telmerex.mobile.sdk.files.MetaData;
import com.telmerex.mobile.sdk.files.MetaEntry;
import com.telmerex.mobile.sdk.files.MetaKey;
import com.telmerex.mobile.sdk.files.NeonSubFileData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class NeonFileConverter
{
  public static NeonFile convert(FileEntry fileEntry) throws SdkException
  {
    try
    {
      final NeonFileImpl nf = new NeonFileImpl();
      // Each FileEntry state maps one to one onto a NeonFileState; a state with no case here
      // leaves nf.state at its default of null.
      switch (fileEntry.getState())
      {
        case unknown:
        {
          // An unknown state stops the conversion before validation runs or any metadata is read.
          final ErrorInfo errorInformation =
              ErrorFactory.create(ErrorCode.GENERAL_ERROR, "Unknown Filestate");
          throw new SdkException(errorInformation);
        }
        case deployed:
          nf.state = NeonFileState.DEPLOYED;
          break;
        case remove_in_progress:
          nf.state = NeonFileState.REMOVE_IN_PROGRESS;
          break;
        case removed:
          nf.state = NeonFileState.REMOVED;
          break;
        case available:
          nf.state = NeonFileState.AVAILABLE;
          break;
        case deploy_in_progress:
          nf.state = NeonFileState.DEPLOY_IN_PROGRESS;
          break;
        case request_add:
          nf.state = NeonFileState.REQUEST_ADD;
          break;
        case request_remove:
          nf.state = NeonFileState.REQUEST_REMOVE;
          break;
        case rejected:
          nf.state = NeonFileState.REJECTED;
          break;
      }

      // Validation runs after the state mapping, so an unknown state is reported before any
      // validation failure; anything validate throws ends in the catch below.
      fileEntry.validate();
      Map<String, NeonFileMetaValue> idMetaData = new HashMap<>();
      Map<String, NeonFileMetaValue> nameMetaData = new HashMap<>();
      for (MetaEntry resultMetaData : fileEntry.getMetaEntries())
      {
        // Each meta entry gets a fresh value object; a type outside the three cases leaves it at
        // unknownValue with empty defaults.
        NeonFileMetaValueImpl resultMetaDataValue = new NeonFileMetaValueImpl();
        final MetaData md = resultMetaData.getValue();
        switch (md.getType())
        {
        case stringValue:
          resultMetaDataValue.setString(md.getStringValue(), NeonFileMetaValueType.stringValue);
          break;

        case longValue:
          resultMetaDataValue.setLong(md.getLongValue(), NeonFileMetaValueType.longValue);
          break;

        case base64Value:
          resultMetaDataValue.setString(md.getBase64Value(), NeonFileMetaValueType.base64Value);
          break;
        }

        // Entries with a key are stored under the key's id, otherwise under their name. Entries
        // with neither, or with a null key or name, are dropped, and a repeated id or name keeps
        // the last value.
        if (resultMetaData.hasKey())
        {
          final MetaKey metaKey = resultMetaData.getKey();
          if (metaKey == null) continue;
          idMetaData.put(metaKey.getId(), resultMetaDataValue);
        }
        else if (resultMetaData.hasName())
        {
          final String metaKeyName = resultMetaData.getName();
          if (metaKeyName == null) continue;
          nameMetaData.put(metaKeyName, resultMetaDataValue);
        }
      }

      if (fileEntry.getFileIdentifier() != null)
      {
        nf.fileId = fileEntry.getFileIdentifier().getValue();
        nf.lcProjectId = fileEntry.getFileIdentifier().getLcProjectId();
      }

      // When both an identifier and a definition are present, the definition's project id is
      // written last and so wins.
      if (fileEntry.getFileDefinition() != null)
      {
        nf.fileDefinitionName = fileEntry.getFileDefinition().getValue();
        nf.lcProjectId = fileEntry.getFileDefinition().getLcProjectId();
      }

      // The fixed id keys fill dedicated fields and fall back to "" or false when absent. These
      // id-keyed values are not copied into nf.metaData, so the metadata lookups on NeonFileImpl
      // only see name-keyed entries.
      if(idMetaData.containsKey("displayName"))
      {
        nf.displayName = idMetaData.get("displayName").getStringValue();
      }
      else
      {
        nf.displayName = "";
      }

      if(idMetaData.containsKey("icon"))
      {
        nf.setIconData(idMetaData.get("icon").getBase64binaryValue());
      }
      else
      {
        nf.setIconData("");
      }

      if(idMetaData.containsKey("description"))
      {
        nf.description = idMetaData.get("description").getStringValue();
      }
      else
      {
        nf.description = "";
      }

      if(idMetaData.containsKey("vcp"))
      {
        // getLongValue is 0 for any value not stored as a long, so a vcp entry stored as a string
        // counts as false; only a positive long sets the flag.
        if(idMetaData.get("vcp").getLongValue() > 0)
        {
          nf.containsVcp = true;
        }
        else
        {
          nf.containsVcp = false;
        }
      }
      else
      {
        nf.containsVcp = false;
      }

      // Example: rfInterfaceBleEnabled=1 and rfInterfaceHceEnabled=0 give [BLE_PERIPHERAL,
      // BLE_CENTRAL]; with both set, NFC_HCE follows those two. The list stays empty when neither
      // key holds a positive long.
      ArrayList<RfInterface> activeInterfaces = new ArrayList<RfInterface>(2);
      if(idMetaData.containsKey("rfInterfaceBleEnabled")
          && idMetaData.get("rfInterfaceBleEnabled").getLongValue() > 0)
      {
        activeInterfaces.add(RfInterface.BLE_PERIPHERAL);
        activeInterfaces.add(RfInterface.BLE_CENTRAL);
      }
      if(idMetaData.containsKey("rfInterfaceHceEnabled")
          && idMetaData.get("rfInterfaceHceEnabled").getLongValue() > 0)
      {
        activeInterfaces.add(RfInterface.NFC_HCE);
      }

      nf.activeRfInterfaces = activeInterfaces;
      // The name-keyed map is handed over as it is and becomes the store behind NeonFileImpl's
      // metadata lookups.
      nf.metaData = nameMetaData;
      nf.activated = fileEntry.isActivated();
      nf.lcProjectDefault = fileEntry.isLcProjectDefault();
      nf.mobileAppDefault = fileEntry.isMobileAppDefault();
      return nf;
    }
    catch (Exception e)
    {
      final ErrorInfo errorInformation =
          ErrorFactory.create(ErrorCode.GENERAL_ERROR, "General Error.", e);
      throw new SdkException(errorInformation);
    }
  }

  /**
   * A sub file carries only an identifier; without one, fileId stays null and lcProjectId 0, and
   * NeonSubFileImpl then reports that it has no file id.
   */
  public static NeonSubFile convert(NeonSubFileData subFileData) throws SdkException
  {
    try
    {
      final NeonSubFileImpl nsf = new NeonSubFileImpl();
      if (subFileData.getFileIdentifier() != null)
      {
        nsf.fileId = subFileData.getFileIdentifier().getValue();
        nsf.lcProjectId = subFileData.getFileIdentifier().getLcProjectId();
      }

      return nsf;
    }
    catch (Exception e)
    {
      final ErrorInfo errorInformation =
          ErrorFactory.create(ErrorCode.GENERAL_ERROR, "General Error.", e);
      throw new SdkException(errorInformation);
    }
  }
}

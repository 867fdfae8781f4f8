/*
 * Keeps files as entries in one folder under the app's private files directory, mapping each
 * FileName to a disk name through BinaryUtils.encode. createFolder sets the shared path field and
 * must run before remove, read or listFiles, which all build their paths from it. The static
 * helpers take the folder and an already encoded name, and failures surface as StorageException.
 */
package com.telmerex.mobile.sdk.storage3;

import android.content.Context;

import com.telmerex.mobile.sdk.model.FileName;
import com.telmerex.mobile.sdk.model.FileNameException;
import com.telmerex.mobile.sdk.store.StoreException;
import com.telmerex.mobile.sdk.util.BinaryUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FileStorage implements Storage {

  public String path;

  @Override
  public void createFolder(String subFolder, Context context) throws StorageException {
    // For subFolder "cache" the path becomes the files directory followed by "/cache"; each call
    // overwrites the field.
    path = context.getFilesDir() + "/" + subFolder;
    File folderPath = new File(path);
    if (!folderPath.exists()) {
      // mkdirs also creates missing parent folders, and a false result means the folder could not
      // be made.
      if (!folderPath.mkdirs()) {
        throw new StorageException("Error while creating folder on filesystem");
      }
    }
    // This check runs even when the path already existed, so a plain file with that name is
    // rejected.
    if (!folderPath.isDirectory()) {
      // File with same name as storage folder exist
      throw new StorageException("Folder name already taken by a file");
    }
  }

  @Override
  public void remove(FileName name) throws StorageException {
    try {
      deleteFile(path, BinaryUtils.encode(name.getName()));
    } catch (FileNameException e) {
      throw new StorageException(e);
    }
  }

  @Override
  public byte[] read(FileName name) throws StorageException {
    try {
      return readFile(path, BinaryUtils.encode(name.getName()));
    } catch (FileNameException e) {
      throw new StorageException(e);
    }
  }

  @Override
  public List<String> listFiles() throws StorageException {
    String entries[];

    try {
      File folder = new File(path);
      if (!folder.isDirectory()) {
        // This StoreException is caught just below and rewrapped as StorageException, like any
        // other failure in this block.
        throw new StoreException("Unable to inventory folder");
      }
      entries = folder.list();
    } catch (Exception e) {
      throw new StorageException(e);
    }

    // File.list returns null when the folder cannot be read, and that case yields an empty list
    // instead of an error.
    if (entries == null) {
      return new ArrayList<String>(0);
    }

    ArrayList<String> list = new ArrayList<String>(entries.length);

    // Names are returned exactly as listed on disk, without decoding.
    for (String entry : entries) {
      list.add(entry);
    }
    return list;
  }

  public static void deleteFile(String path, String encodedName) throws StorageException {
    try {
      String aFullName1 = path + "/" + encodedName;

      File aFile = new File(aFullName1);
      // A missing file, or a directory with that name, is an error rather than a silent no-op.
      if (!aFile.exists()) {
        throw new StorageException("File not found");
      } else if (aFile.isDirectory()) {
        throw new StorageException("File is a directory");
      } else {
        aFile.delete();
      }
    } catch (NullPointerException e) {
      throw new StorageException(e);
    }
  }

  public static byte[] readFile(String path, String encodedName) throws StorageException {
    String aFullName = path + "/" + encodedName;

    FileInputStream aFis = null;
    byte[] aBa = null;

    try {
      aFis = new FileInputStream(aFullName);
      // available() sizes the buffer and one read call fills it; copyOf then trims to the bytes
      // actually read, so a 0-byte file gives a 0-length array.
      int aLength = aFis.available();
      aBa = new byte[aLength];
      int aLengthRead = aFis.read(aBa, 0, aLength);
      aBa = Arrays.copyOf(aBa, aLengthRead);
    } catch (FileNotFoundException e) {
      throw new StorageException("Unable to open file on filesystem", e);
    } catch (IOException e) {
      throw new StorageException("Unable to read file on filesystem", e);
    } finally {
      // The stream is closed on every path, and a failure to close is thrown as its own
      // StorageException.
      if (aFis != null) {
        try {
          aFis.close();
        } catch (IOException e) {
          throw new StorageException("Unable to close file on filesystem", e);
        }
      }
    }

    return aBa;
  }

}

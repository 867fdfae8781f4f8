/*
 * Declares a folder-based file store, where createFolder chooses the folder and entries can then
 * be read, removed or listed.
 */
package com.telmerex.mobile.sdk.storage3;

import android.content.Context;

import com.telmerex.mobile.sdk.model.FileName;

import java.util.List;

public interface Storage {

  public void createFolder(String subFolder, Context context) throws StorageException;

  public void remove(FileName name) throws StorageException;

  public byte[] read(FileName name) throws StorageException;

  public List<String> listFiles() throws StorageException;
}

/*
 * FileProvider subclass that passes R.xml.diagnostic_file_path to the superclass constructor as
 * its paths resource.
 */
package com.selbevia.origo.provider;

import androidx.core.content.FileProvider;

import com.garlero.riseliving.R;

public class OrigoFileProvider extends FileProvider {

    public OrigoFileProvider() {
        super(R.xml.diagnostic_file_path);
    }
}

package com.selbevia.origo.wallet.listener;

import com.selbevia.origo.provisioning.data.response.OrigoProvisionResponse;

import java.util.ArrayList;

/** Told when the status of a wallet card changes. */
public interface OrigoWalletCardStatusListener {
    void onCardStatusChanged();

    void onWalletCardStatusChanged(ArrayList<OrigoProvisionResponse> activeResponses);
}

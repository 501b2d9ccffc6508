/*
 * Shared stateless instance set on the settings update row; onClick does nothing.
 */
package com.bralazo.speed;

import android.view.View;

public final class UpdateClickListener implements View.OnClickListener {

	public final static UpdateClickListener instance = new UpdateClickListener();

	@Override
	public final void onClick(View it) {
    }
}

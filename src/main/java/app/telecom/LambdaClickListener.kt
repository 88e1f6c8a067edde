/*
 * Wraps a lambda as a debounced click listener.
 */
package app.telecom

import android.view.View

class LambdaClickListener(val callback: (View?) -> Unit) : DebouncedClickListener()

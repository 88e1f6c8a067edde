/*
 * Holds one shared value per property, built once on first access to the object, so every reader
 * of, say, DEFAULT_LISTENER_SET gets the same instance.
 */
package download.model

import gd.h
import wc.b_2
import wc.c_2
import wc.f_2
import wc.l_2
import wc.m_2
import wc.n_2
import wc.o_2
import wc.r_2

object DownloadDefaults {
  val DEFAULT_REQUEST_FILTER = m_2.ALL
  val DEFAULT_GLOBAL_FILTER = m_2.GLOBAL_OFF
  val DEFAULT_NETWORK_TYPE = n_2.NORMAL
  val DEFAULT_ENFORCED_TYPE = c_2.NONE
  val DEFAULT_STATUS_TYPE = r_2.NONE
  val DEFAULT_SORT_ORDER = o_2.ASC
  val DEFAULT_UPDATE_POLICY = b_2.UPDATE_ACCORDINGLY
  val DEFAULT_LISTENER_SET = l_2()
  val DEFAULT_FILE_RESOLVER = f_2()
  val DEFAULT_LOGGER = h(0)
}

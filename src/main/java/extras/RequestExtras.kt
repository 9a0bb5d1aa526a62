/*
 * Creates CreationExtras whose map starts with every entry of the given extras.
 */
package extras

import androidx.lifecycle.viewmodel.CreationExtras

class RequestExtras(
  initialExtras: CreationExtras = CreationExtras.Empty
) : CreationExtras() {

  init {
    map.putAll(initialExtras.map)
  }
}

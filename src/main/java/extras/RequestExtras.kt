package extras

class RequestExtras(
  initialExtras: Extras = Extras.DEFAULT
) : Extras() {

  init {
    // Starts from a copy of the entries of initialExtras, which defaults to Extras.DEFAULT.
    map.putAll(initialExtras.map)
  }
}

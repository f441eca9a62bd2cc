// Stand-in for the StarIO SDK's com.starmicronics.stario.StarIOPortException.
package com.starmicronics.stario

class StarIOPortException(message: String) : Exception(message)

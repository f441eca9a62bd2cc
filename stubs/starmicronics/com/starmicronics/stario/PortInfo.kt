// Stand-in for the StarIO SDK's com.starmicronics.stario.PortInfo: a paired printer's port.
package com.starmicronics.stario

class PortInfo(val portName: String, val macAddress: String)

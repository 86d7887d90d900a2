package com.velsazo.partystarter.ui.atoz

package com.velsazo.partystarter.ui.main

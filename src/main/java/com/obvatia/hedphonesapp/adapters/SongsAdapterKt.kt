package com.obvatia.hedphonesapp.adapters

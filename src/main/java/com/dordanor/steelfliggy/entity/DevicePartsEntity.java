package com.dordanor.steelfliggy.entity;

/**
 *描述： 配件实体类
 */
public class DevicePartsEntity{
}
